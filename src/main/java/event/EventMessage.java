package event;

/**
 * The sticky EventBus message that the finish screen subscribes to.
 */
public class EventMessage {
}
