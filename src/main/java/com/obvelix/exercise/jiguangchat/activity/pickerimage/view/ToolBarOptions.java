package com.obvelix.exercise.jiguangchat.activity.pickerimage.view;

/**
 * Options for UIView.setToolBar; the picker passes the defaults.
 */
public class ToolBarOptions {
}
