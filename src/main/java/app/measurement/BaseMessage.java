package app.measurement;

/**
 * A message built by its own builder type, as {@link AbstractMessageBuilder} names it.
 */
public abstract class BaseMessage<MessageType extends BaseMessage<MessageType, BuilderType>,
        BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> {
}
