package com.common.widget.refreshrecyclerview.progressindicator.indicator;

public class BaseIndicatorController {
}
