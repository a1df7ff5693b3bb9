/*
 * Declares the one method through which a MaintenanceActivity receives its injected fields.
 */
package com.meldabex.goldrushcasino.view.activity.maintenance;

public interface MaintenanceActivity_GeneratedInjector {
  void injectMaintenanceActivity(MaintenanceActivity maintenanceActivity);
}
