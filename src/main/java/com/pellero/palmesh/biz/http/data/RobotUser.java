/*
 * Holds one user tied to a robot, with a relation type. Lombok generates its accessors, equality,
 * a builder and both constructors.
 */
package com.pellero.palmesh.biz.http.data;

import androidx.annotation.Keep;
import com.pellero.palmesh.biz.http.constants.UserRelationType;
import java.io.Serializable;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Keep
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class RobotUser implements Serializable {
    private String mobile;
    private String poster;
    private UserRelationType relation;
    private String userId;
    private String username;
}
