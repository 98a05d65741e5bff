/*
 * Logout event carrying the user id; Lombok supplies accessors, a builder, and empty and
 * all-fields constructors.
 */
package com.pellero.palmesh.biz.eventbus;

import androidx.annotation.Keep;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The(用户退出事件) 用户退出事件
 */
@Builder
@Keep
@Data
@NoArgsConstructor
@AllArgsConstructor
public class LogoutEvent {
    private String userId;

}
