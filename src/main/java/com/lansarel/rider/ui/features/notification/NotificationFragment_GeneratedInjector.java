/*
 * Hilt components implement this to inject fields into a NotificationFragment instance.
 */
package com.lansarel.rider.ui.features.notification;

public interface NotificationFragment_GeneratedInjector {
  void injectNotificationFragment(NotificationFragment notificationFragment);
}
