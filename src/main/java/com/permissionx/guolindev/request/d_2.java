/*
 * An interface with a request method, a method taking permission names, and accessors returning
 * e_2 and f_2.
 */
package com.permissionx.guolindev.request;

import java.util.List;

public interface d_2 {

    void request();

    void b(List<String> permissions);

    void a();

    e_2 c();

    f_2 d();

}
