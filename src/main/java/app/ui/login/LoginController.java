/*
 * Manages a phone-and-code login form. Both inputs are set to numeric entry, and after every text
 * change updateButtons enables send-code only while a phone number is present and login only while
 * both phone and code are present. The constructor attaches the watchers and then calls
 * updateButtons once, so the buttons match whatever text the fields already hold. Clicks on the
 * two buttons go to a LoginListener if one is set, and the listener can read the field text
 * through getAccount and getPassword.
 */
package app.ui.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.pellero.palmesh.utils.InputUtils;

import app.databinding.PhoneLoginViewBinding;

import logging.Logger;

public class LoginController implements View.OnClickListener {
    public PhoneLoginViewBinding binding;
    public LoginListener listener;

    public LoginController(PhoneLoginViewBinding binding) {
        this.binding = binding;

        InputUtils.setNumberInputType(this.binding.phoneInput);
        InputUtils.setNumberInputType(this.binding.codeInput);

        bindTextWatchers();
        updateButtons();

        this.binding.loginText.setOnClickListener(this);
        this.binding.sendCodeText.setOnClickListener(this);
    }

    public final void bindTextWatchers() {
        this.binding.phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit so the enabled state tracks the current text.
                updateButtons();
            }
        });

        this.binding.codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtons();
            }
        });
    }

    public final void updateButtons() {
        this.binding.sendCodeText.setEnabled(this.hasAccount());
        this.binding.loginText.setEnabled(this.canSubmit());
    }

    public final boolean hasAccount() {
        // Only checks that the field is non-empty; length and format are not validated, so a phone
        // value of "1" already enables sending a code.
        return this.binding.phoneInput.getText().length() > 0;
    }

    public final boolean canSubmit() {
        // Both fields must be non-empty: phone "138" with an empty code leaves login disabled, and
        // typing one digit into the code field enables it.
        return this.binding.phoneInput.getText().length() > 0 && this.binding.codeInput.getText().length() > 0;
    }

    public String getAccount() {
        return this.binding.phoneInput.getText().toString();
    }

    public String getPassword() {
        // Returns the text of the code input field.
        return this.binding.codeInput.getText().toString();
    }

    public void setLoginButtonText(String text) {
        this.binding.loginText.setText(text);
    }

    public void setListener(LoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        Logger.debug("onclick login");

        // Clicks are matched by view identity, and any other view that uses this controller as its
        // listener is ignored.
        if (v == this.binding.sendCodeText) {
            if (listener != null) {
                listener.onSendCodeClick();
            }
        } else if (v == this.binding.loginText) {
            if (listener != null) {
                listener.onLoginClick();
            }
        }
    }

    public interface LoginListener {
        void onSendCodeClick();

        void onLoginClick();
    }
}
