package app.robotconfig;

import base.BaseView;

/**
 * The view of a robot-config presenter: a BaseView (this package names it so).
 */
public interface ConfigView extends BaseView {
}
