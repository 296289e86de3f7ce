/*
 * Keeps one shared WebSocket client to HttpConstant.wsURI, connected on first use, for sending
 * byte messages, file contents in chunks and an "EOS" end marker; text frames from the server go
 * to a single static listener. getInstance blocks until the handshake ends and replaces a client
 * it finds not open. onError and onClose clear the shared reference only if it still names the
 * closing client. Every send reports success or failure through onWebSocketConnect.
 */
package com.ys.jsst.pmis.commommodule.utils;

import com.ys.jsst.pmis.commommodule.constant.HttpConstant;
import com.ys.jsst.pmis.commommodule.util.LogUtil;

import java.io.File;
import java.io.FileInputStream;
import java.lang.ref.SoftReference;
import java.net.URI;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * @描述 ${websocket工具类}.
 */

public class WebSocketUtil
{
    private static StringBuilder response;

    /**
     * Volatile because the socket callbacks may clear it on another thread while callers read it.
     */
    public static volatile WebSocketClient sClient;

    public static OnWebSocketMessageListener sListener;
    // 缓存发送用的缓冲区
    private static Map<String, SoftReference<byte[]>> shortsMap = new HashMap<>();

    public static void setOnWebSocketMessageListener(OnWebSocketMessageListener listener) {
        sListener = listener;
    }

    /**
     * Synchronized so two callers cannot each build and connect a client.
     */
    public static synchronized WebSocketClient getInstance() {
        WebSocketClient client = sClient;
        if (client == null) {
            URI uri = URI.create(HttpConstant.wsURI);
            client = new WebSocketClient(uri) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    LogUtil.i("WebSocketClient:   onOpen");
                }

                @Override
                public void onMessage(String message) {
                    LogUtil.i("WebSocketClient", "WebSocketClient:   " + message);
                    try {
                        if (sListener != null) {
                            sListener.onWebSocketMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception ex) {
                    LogUtil.i("WebSocketClient:   onError");
                    releaseIfCurrent(this);
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    LogUtil.i("WebSocketClient:   onClose");
                    releaseIfCurrent(this);
                }
            };
            // Published before connecting so a callback fired during the handshake can match it in
            // releaseIfCurrent.
            sClient = client;
            try {
                // Blocks until the handshake finishes; on interruption the shared reference is
                // cleared and null is returned, so the caller's send throws and is reported as a
                // failure.
                client.connectBlocking();
            } catch (InterruptedException e) {
                LogUtil.e("WebSocketClient:   " + e.fillInStackTrace());
                sClient = null;
                client = null;
            }
            return client;
        } else {
            if (!client.isOpen()) {
                // release nulls sClient because this client is still current, so the recursive
                // call builds a fresh one.
                release();
                LogUtil.i("WebSocketClient:   WebSocketClient 没有连接");
                return getInstance();
            }
            return client;
        }
    }

    public static void sendMessage(byte[] messages) {
        try {
            getInstance().send(messages);
            if (sListener != null) {
                sListener.onWebSocketConnect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (sListener != null) {
                sListener.onWebSocketConnect(false);
            }
        }
    }

    /**
     * 分块发送文件，跳过前 rate 比例的数据，最后发送结束标记
     */
    public static void sendMessage(String src, float rate) {
        try {
            File file = new File(src);
            FileInputStream in = new FileInputStream(file);
            try {
                int len = in.available();
                byte[] buffer = new byte[3840];
                shortsMap.put("", new SoftReference<byte[]>(buffer));
                int size = 0;
                int read;
                while ((read = in.read(buffer)) > 0) {
                    // size grows by the full 3840 per read, and a chunk is sent once len times
                    // rate is reached. For example, len 38400 and rate 0.25 give 9600, so the
                    // chunks ending at 3840 and 7680 are skipped and sending starts with the
                    // third. A rate of 0 sends everything.
                    size += buffer.length;
                    if (len * rate <= size) {
                        // Copying only the bytes actually read keeps a short final chunk from
                        // carrying data left over from the previous read.
                        getInstance().send(Arrays.copyOf(buffer, read));
                    }
                }
            } finally {
                in.close();
            }
            // Sent after the stream is closed; sendEnd reports its own result, so on success the
            // listener hears onWebSocketConnect(true) twice.
            sendEnd();
            if (sListener != null) {
                sListener.onWebSocketConnect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (sListener != null) {
                sListener.onWebSocketConnect(false);
            }
        }
    }

    public static void sendEnd() {
        try {
            getInstance().send("EOS".getBytes());
            if (sListener != null) {
                sListener.onWebSocketConnect(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (sListener != null) {
                sListener.onWebSocketConnect(false);
            }
        }
    }


    public static void release() {
        WebSocketClient client = sClient;
        if (client != null) {
            releaseIfCurrent(client);
        }
    }

    private static void releaseIfCurrent(WebSocketClient client) {
        // A client that is not open is not closed again, and the shared reference is cleared only
        // when it still points here, so a newer client made meanwhile survives.
        if (client.isOpen()) {
            client.close();
        }
        if (sClient == client) {
            sClient = null;
        }
    }

    public interface OnWebSocketMessageListener {
        void onWebSocketConnect(boolean sucess);

        void onWebSocketMessage(String json);
    }
}
