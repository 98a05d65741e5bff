/*
 * Declares an empty final class with no members of its own.
 */
package com.kongzue.dialogx.interfaces;

public final class z_2 {
}
