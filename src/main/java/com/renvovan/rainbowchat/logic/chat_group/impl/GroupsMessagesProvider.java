package com.renvovan.rainbowchat.logic.chat_group.impl;

import com.renvovan.rainbowchat.logic.chat_friend.impl.MessagesProvider;

/**
 * The group chats' messages, kept per group id in the same way as one-to-one messages.
 */
public class GroupsMessagesProvider extends MessagesProvider {
}
