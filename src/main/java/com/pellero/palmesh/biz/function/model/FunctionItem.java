package com.pellero.palmesh.biz.function.model;

import android.content.Context;

import androidx.annotation.Keep;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One function of the doll shown as an icon with a name. id is the key its jump is looked up by; type "home" marks
 * a function that always stays on the home page.
 */
@Keep
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class FunctionItem implements Serializable {
    private String id;
    private String name;
    private String type;
    /**
     * The icon's resource id; 0 when the icon is given by image instead.
     */
    private int icon;
    /**
     * The name of a mipmap or drawable resource, used when icon is 0.
     */
    private String image;

    public int getImageResourceId(Context context) {
        if (icon != 0 || image == null) {
            return icon;
        }
        int id = context.getResources().getIdentifier(image, "mipmap", context.getPackageName());
        return id != 0 ? id : context.getResources().getIdentifier(image, "drawable", context.getPackageName());
    }

    public static class FunctionItemBuilder {
        public FunctionItemBuilder key(String key) {
            this.id = key;
            return this;
        }

        public FunctionItemBuilder title(String title) {
            this.name = title;
            return this;
        }
    }
}
