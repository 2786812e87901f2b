/*
 * An empty final class with no members.
 */
package com.dornenor.bubblegame;

public final class Constants {

}
