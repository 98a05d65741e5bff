package permission.callback;

import c.n0_2;

import com.permissionx.guolindev.request.e_2;

import java.util.List;

public interface ExplainReasonCallback {

    /**
     * beforeRequest separates an explanation before requesting from one after denial.
     */
    void onExplainReason(@n0_2 e_2 scope, @n0_2 List<String> deniedList, boolean beforeRequest);
}
