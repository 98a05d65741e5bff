/*
 * Empty final class with no members and no behavior.
 */
package com.pellero.palmesh.utils;

public final class Placeholder {
}
