/*
 * Empty event type with no fields; instances carry no data.
 */
package com.pellero.palmesh.biz.eventbus;

public class SignalEvent {
}
