package app.panel.ui;

/**
 * What BaseComponentActivity casts the activity component to before it fills PanelJoinActivity's
 * dialog queue. ActivityComponent implements it.
 */
public interface PanelJoinEntryPoint {
}
