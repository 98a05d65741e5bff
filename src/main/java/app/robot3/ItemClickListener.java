package app.robot3;

/**
 * Told when a robot info row is tapped. A listener overrides either method: onItemClick, which the row calls,
 * hands on to onClick.
 */
public interface ItemClickListener {
    default void onItemClick() {
        onClick();
    }

    default void onClick() {
    }
}
