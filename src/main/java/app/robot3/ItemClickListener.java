package app.robot3;

/**
 * Told when a robot info row is tapped.
 */
public interface ItemClickListener {
    void onItemClick();
}
