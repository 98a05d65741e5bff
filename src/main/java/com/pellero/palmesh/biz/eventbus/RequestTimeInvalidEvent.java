package com.pellero.palmesh.biz.eventbus;

/**
 * The server refused a request's timestamp (code 5010): the server time must be read again.
 */
public class RequestTimeInvalidEvent {
}
