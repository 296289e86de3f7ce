/*
 * Runs MqttService against an in-process Moquette broker on 127.0.0.1. It checks that approval
 * notices published on the school's topic are stored through PushUtils and shown as notifications
 * whose content intents open the approval details screen. startBroker picks a port, writes the
 * broker's tcp URL into the mqtt.server system property, and counts down a latch when a client
 * subscribes to the topic. Tests wait on that latch before publishing. pushApprovals runs the
 * whole cycle of start, publish, wait for notifications and stop, and the third test restarts the
 * broker on the same port.
 */
package com.ys.jsst.pmis.commommodule.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.rallerel.xiren.db.ebook.bean.PropellingMovementBean;
import com.rallerel.xiren.db.ebook.model.PushUtils;
import com.ys.jsst.pmis.commommodule.sharepreference.SharedPreferenceUtils;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A notice pushed on the school's topic is stored and shown, and tapping it opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class MqttServiceTest {

    @Test
    public void pushedApprovalIsStoredAndItsNotificationOpensTheApprovalDetails() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This pushData JSON becomes the stored notice's flow-path data, and p9 and t9 are checked
        // again as extras on the opening intent.
        NotificationManager manager = pushApprovals(app, "{\"processFkCode\":\"p9\",\"typeName\":\"QJ\",\"taskId\":\"t9\"}");
        List<PropellingMovementBean> stored = PushUtils.findNewMessage();
        assertEquals(1, stored.size());
        assertEquals("请假审批", stored.get(0).getTitle());
        assertEquals("p9", stored.get(0).getFlowPathData().getProcessFkCode());

        // The notification is looked up by the stored bean's id, so the test relies on the two ids
        // being the same.
        Notification notification = shadowOf(manager).getNotification(stored.get(0).getId());
        assertEquals("subscribe", notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("com.lorvavo.education.school.cloud.applicationmodule.approval.ui.activity.DetailsActivity",
                open.getComponent().getClassName());
        assertEquals("p9", open.getStringExtra("processFkCode"));
        assertEquals("t9", open.getStringExtra("taskId"));
        assertNotNull(app.getPackageManager().resolveActivity(open, 0));
    }

    @Test
    public void twoPushedApprovalsEachOpenTheirOwnDetails() throws Exception {
        NotificationManager manager = pushApprovals(RuntimeEnvironment.getApplication(),
                "{\"processFkCode\":\"p1\",\"typeName\":\"QJ\"}", "{\"processFkCode\":\"p2\",\"typeName\":\"QJ\"}");
        List<PropellingMovementBean> stored = PushUtils.findNewMessage();
        assertEquals(2, stored.size());
        // Each notification is checked against its own stored bean, which catches two notices both
        // opening the same details.
        for (PropellingMovementBean push : stored) {
            Notification notification = shadowOf(manager).getNotification(push.getId());
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            assertEquals(push.getFlowPathData().getProcessFkCode(), open.getStringExtra("processFkCode"));
        }
    }

    @Test
    public void aPushServiceStartedWhileTheBrokerIsDownSubscribesOnceItIsUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        CountDownLatch subscribed = new CountDownLatch(1);
        // The broker is started only to get a port and set mqtt.server. It is stopped at once, so
        // the service's first connection attempt finds nothing listening.
        Server broker = startBroker("Eaglesoul&s1", subscribed);
        broker.stopServer();
        ServiceController<MqttService> service = null;
        try {
            SharedPreferenceUtils.saveShoolFkCode("s1");
            MqttService.actionStart(app, "u1");
            // actionStart only records a start intent. The controller builds the service from that
            // intent and runs onCreate and onStartCommand with start id 1.
            service = Robolectric.buildService(MqttService.class, shadowOf(app).getNextStartedService())
                    .create().startCommand(0, 1);
            Thread.sleep(2000); // the first connect is refused
            // The restarted broker uses the port read back from mqtt.server, which is the address
            // the service was already given.
            broker = startBroker("Eaglesoul&s1", subscribed, URI.create(System.getProperty("mqtt.server")).getPort());
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1)); // the keep-alive interval passes
            // Both brokers share one latch, and only the second can count it down because the
            // first was stopped before the service started.
            assertTrue(subscribed.await(30, TimeUnit.SECONDS));
        } finally {
            if (service != null) {
                // Stopping goes through actionStop's intent, fed to the running controller with
                // start id 2, so the service's own stop path runs before the broker is stopped.
                MqttService.actionStop(app);
                service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            }
            broker.stopServer();
            System.clearProperty("mqtt.server");
        }
    }

    /**
     * Starts the push service for school s1 against the broker, has the school publish a leave
     * approval notice with each pushData on its topic, waits for their notifications and stops the
     * service and the broker.
     */
    private static NotificationManager pushApprovals(Application app, String... pushData) throws Exception {
        CountDownLatch subscribed = new CountDownLatch(1);
        Server broker = startBroker("Eaglesoul&s1", subscribed);
        String url = System.getProperty("mqtt.server");
        ServiceController<MqttService> service = null;
        try {
            SharedPreferenceUtils.saveShoolFkCode("s1");
            MqttService.actionStart(app, "u1");
            service = Robolectric.buildService(MqttService.class, shadowOf(app).getNextStartedService())
                    .create().startCommand(0, 1);
            // The school client publishes with retained set to false, so it must not publish
            // before this subscription is seen.
            assertTrue(subscribed.await(30, TimeUnit.SECONDS));

            MqttClient school = new MqttClient(url, "school", new MemoryPersistence());
            school.connect();
            for (String data : pushData) {
                // Each pushData is embedded as a JSON string inside the notice, so its quotes are
                // escaped. For example, {"processFkCode":"p1"} is sent as
                // {\"processFkCode\":\"p1\"}. QoS 2 asks for exactly-once delivery.
                school.publish("Eaglesoul&s1", ("{\"title\":\"请假审批\",\"type\":\"LCSP\",\"pushData\":\""
                        + data.replace("\"", "\\\"") + "\"}").getBytes("UTF-8"), 2, false);
            }
            school.disconnect();

            NotificationManager manager = (NotificationManager) app.getSystemService(NotificationManager.class);
            // Waits up to 300 rounds of 100 ms, about 30 seconds, until as many notifications are
            // posted as notices were sent. It never fails by itself; a shortfall shows up in the
            // callers' assertions.
            for (int i = 0; i < 300 && shadowOf(manager).size() < pushData.length; i++) {
                Thread.sleep(100);
            }
            // The manager is returned after the finally block has stopped the service, and callers
            // read the posted notifications from it afterwards.
            return manager;
        } finally {
            if (service != null) {
                MqttService.actionStop(app);
                service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
            }
            broker.stopServer();
            System.clearProperty("mqtt.server");
        }
    }

    /**
     * The served moquette broker on a free port of 127.0.0.1, set as the setting mqtt.server; the
     * latch counts down once a client subscribes to the topic.
     */
    public static Server startBroker(String topic, CountDownLatch subscribed) throws IOException {
        int port;
        // Opening and closing a ServerSocket on port 0 gets a port number from the system for the
        // broker to bind.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        return startBroker(topic, subscribed, port);
    }

    /** The same broker on the given port. */
    private static Server startBroker(String topic, CountDownLatch subscribed, int port) throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        // With persistence off, sessions and messages are kept in memory only.
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        Server broker = new Server();
        broker.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "school";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                // This is an exact string match, so a wildcard filter that also covers the topic
                // does not count down the latch.
                if (topic.equals(message.getTopicFilter())) {
                    subscribed.countDown();
                }
            }
        }));
        // The property is set only after startServer returns, so whoever reads it finds a broker
        // already listening.
        System.setProperty("mqtt.server", "tcp://127.0.0.1:" + port);
        return broker;
    }
}
