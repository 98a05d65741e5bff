package com.pellero.palmesh.biz.eventbus;

/**
 * The server refused a request because its timestamp is too far from the server's clock; the server time is
 * fetched again.
 */
public class ApiTimeInvalidEvent {
}
