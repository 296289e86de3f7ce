package com.renvovan.rainbowchat.logic.chat_group.sendimg;

/**
 * The group chat's name for the chat image helper: the same folders and URLs as one-to-one chats.
 */
public class SendImageHelper extends com.renvovan.rainbowchat.logic.chat_friend.sendimg.SendImageHelper {
}
