package com.uzmap.pkg.openapi;

/**
 * Stand-in for the APICloud H5 engine's page-event listener (the engine is a host program, not
 * rebuilt here): ExternalActivity calls onReceive when the page sends the event of this name.
 */
public abstract class Html5EventListener {

    private final String name;

    public Html5EventListener(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract void onReceive(WebViewProvider provider, Object extra);
}
