package com.pellero.palmesh.biz.eventbus;

/**
 * The functions shown on the home page were edited, so the home page loads them again.
 */
public class HomeFunctionEditEvent {
}
