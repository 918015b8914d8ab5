/*
 * Declares how a component injects a DiagnosticsActivity; Hilt_DiagnosticsActivity calls it once.
 */
package com.lansarel.rider.ui.features.diagnosis;

public interface DiagnosticsActivity_GeneratedInjector {
  void injectDiagnosticsActivity(DiagnosticsActivity diagnosticsActivity);
}
