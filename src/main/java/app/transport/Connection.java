package app.transport;

/** A transport connection of a channel: it is handed the call's metadata and the listeners of its state. */
public interface Connection extends Component {
  void applyMetadata(Metadata metadata);

  void addListener(Listener2 listener);
}
