package core;

/** The app's core component, as a ComponentProvider hands it out. */
public interface CoreComponent {}
