package com.alroto.ozo.libozocommon.im.event;

/**
 * An IM event handed through the app's live-data buses: what happened (type and event name), who
 * sent it, and its message, video id and read flag. A bare event is a message change.
 */
public class OzoIMEvent {
    public enum TYPE {
        MESSAGE,
        NOTIFY,
        ACCOUNT,
        GROUP,
        GROUP_LEAVE,
        CHAT_ROOM,
        CHAT_ROOM_LEAVE,
        CONTACT
    }

    /**
     * Defaults to MESSAGE, so an event built with no arguments counts as a message change.
     */
    public TYPE type = TYPE.MESSAGE;
    public String event;
    public String message;
    public String sendUid;
    public String videoId;
    public boolean isRead;

    public OzoIMEvent() {
    }

    /**
     * With a null type, every is...Change check returns false.
     */
    public OzoIMEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    /**
     * Only message is filled; sendUid and videoId stay null and isRead stays false.
     */
    public static OzoIMEvent create(String event, TYPE type, String message) {
        OzoIMEvent imEvent = new OzoIMEvent(event, type);
        imEvent.message = message;
        return imEvent;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }

    public boolean isNotifyChange() {
        return type == TYPE.NOTIFY;
    }

    public boolean isAccountChange() {
        return type == TYPE.ACCOUNT;
    }

    public boolean isGroupChange() {
        return type == TYPE.GROUP;
    }

    public boolean isGroupLeave() {
        return type == TYPE.GROUP_LEAVE;
    }

    public boolean isChatRoomLeave() {
        return type == TYPE.CHAT_ROOM_LEAVE;
    }

    public boolean isContactChange() {
        return type == TYPE.CONTACT;
    }
}
