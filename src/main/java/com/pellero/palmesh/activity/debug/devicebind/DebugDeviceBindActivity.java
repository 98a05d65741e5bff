/*
 * Debug screen that binds a device by serial number. onCreate builds a form with a required "sn"
 * text field and an optional "roleId" field, then wires the button. A button tap reads both values
 * and passes them to UserManager.bindRobotBySn. The listener shows a loading dialog at start. On
 * success it returns the bound robot to the caller under the "robot" extra with RESULT_OK and
 * closes; on error it shows the message in a toast and stays open.
 */
package com.pellero.palmesh.activity.debug.devicebind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.databinding.DataBindingUtil;

import com.dariopellegrini.formbuilder.FormElement;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ToastUtils;

import app.databinding.ActivityDebugDeviceBindBinding;

import dialog.LoadingDialog;

import com.dariopellegrini.formbuilder.FormObject;

import java.util.ArrayList;
import java.util.List;

import app.user.RobotSelectionListener;
import app.user.UserManager;

/**
 * @Description 调试绑定设备页面
 */
public class DebugDeviceBindActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Created lazily on the first bind attempt and reused by later attempts; the success and error
     * callbacks dismiss it.
     */
    public LoadingDialog loadingDialog;
    public com.dariopellegrini.formbuilder.FormBuilder formBuilder;
    public ActivityDebugDeviceBindBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_debug_device_bind);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        setupForm();
        binding.button.setOnClickListener(this);
    }

    /**
     * Must run before any button click, because bindDevice reads its values through the tags "sn"
     * and "roleId" defined here.
     */
    public final void setupForm() {
        // formBuilder 表单小助手
        formBuilder = new com.dariopellegrini.formbuilder.FormBuilder(this, binding.contentLayout);
        List<FormObject> elements = new ArrayList<>();
        elements.add(new FormElement().setTag("sn")
                .setHint("设备sn")
                .setType(FormElement.Type.TEXT)
                .setEnabled(true)
                .setRequired(true)
        );
        // Optional field; its value is passed through to bindRobotBySn as it is, with no check
        // here.
        elements.add(new FormElement().setTag("roleId")
                .setHint("角色id")
                .setType(FormElement.Type.EMAIL)
        );
        formBuilder.build(elements);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.button) {
            // 绑定设备
            bindDevice();
        }
    }


    public final void bindDevice() {
        // Values are read when the button is tapped, so they reflect whatever is in the form at
        // that moment.
        String sn = formBuilder.formMap.get("sn").getValue();
        String roleId = formBuilder.formMap.get("roleId").getValue();
        UserManager.getInstance().bindRobotBySn(sn, roleId, new RobotSelectionListener() {
            @Override
            public void onStart() {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(DebugDeviceBindActivity.this);
                }
                loadingDialog.show();
            }

            @Override
            public void onRobotSelected(UserRobot robot, boolean isNewBind, boolean isSynced) {
                // Relies on onStart having run first, which is where loadingDialog is created.
                loadingDialog.dismiss();
                ToastUtils.showToast(DebugDeviceBindActivity.this, "绑定成功");
                Intent intent = new Intent();
                // The caller reads the result under this key; DebugDeviceLightActivity reads the
                // same "robot" key as a Serializable extra.
                intent.putExtra("robot", robot);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onRobotError(String message, String details) {
                loadingDialog.dismiss();
                ToastUtils.showToast(DebugDeviceBindActivity.this, message);
            }
        });
    }
}
