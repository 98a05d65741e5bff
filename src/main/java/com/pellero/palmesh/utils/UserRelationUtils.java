package com.pellero.palmesh.utils;

import com.pellero.palmesh.biz.http.constants.UserRelationType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class UserRelationUtils {

    /**
     * Every relation in declaration order, as a new list the caller may change.
     */
    public static List<UserRelationType> getDefaultRelationTypes() {
        return new ArrayList<>(Arrays.asList(UserRelationType.values()));
    }
}
