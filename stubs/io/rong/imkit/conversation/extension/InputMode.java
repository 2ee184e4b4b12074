// Stand-in for the IM kit's InputMode (not served): what the chat's input area shows.
package io.rong.imkit.conversation.extension;

public enum InputMode { TextInput, VoiceInput, EmoticonMode, PluginMode, MoreInputMode, Other }
