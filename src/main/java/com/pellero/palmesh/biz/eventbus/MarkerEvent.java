/*
 * Empty event type with no fields or methods of its own.
 */
package com.pellero.palmesh.biz.eventbus;

public class MarkerEvent {
}
