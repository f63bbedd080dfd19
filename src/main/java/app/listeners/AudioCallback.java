package app.listeners;

/** Callback of an audio stream, set on the stream while it is stopped. */
public interface AudioCallback {}
