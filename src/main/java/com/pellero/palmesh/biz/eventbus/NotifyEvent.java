/*
 * Empty event type with no state; instances carry no data.
 */
package com.pellero.palmesh.biz.eventbus;

public class NotifyEvent {
}
