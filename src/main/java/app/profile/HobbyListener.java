/*
 * Callbacks from a HobbySection when its add item is tapped or a tag is toggled.
 */
package app.profile;

import com.pellero.palmesh.biz.http.data.CalteLio;

public interface HobbyListener {
    void onAddHobbyClick(HobbySection tagSection);

    void onTagSelected(HobbySection tagSection, CalteLio calteLio, boolean isSelected);
}
