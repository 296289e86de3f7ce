package com.common.view;

public class CommandDialog {
}
