package contact;

import base.BasePresenter;

/**
 * Texts of the contact-service page; the QR code itself is built by the activity from
 * AppConfig's contact URL.
 */
public class ContactServicePresenter implements BasePresenter {

    public CharSequence getTitle() {
        return "扫码添加客服微信";
    }

    public CharSequence getSubtitle() {
        return "客服在线时间：工作日 9:00-18:00";
    }
}
