/*
 * Deprecated user entry with id, name, poster, mobile and relation; equality and hash use userId
 * alone, so entries sharing an id but differing elsewhere are equal.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;

import com.pellero.palmesh.biz.http.constants.UserRelationType;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Deprecated
@Keep
@Data
@Builder
@EqualsAndHashCode(of = {"userId"})
@NoArgsConstructor
@AllArgsConstructor
public class RobotMember implements Serializable {
    private String userId;

    private String userName;

    private String poster;

    private String mobile;

    private UserRelationType relation;
}
