/*
 * Asks the view model's repository to refresh its data.
 */
package app.paywall

internal class ObservePaywallContinuation(
  val viewModel: PaywallViewModel,
) {
  suspend fun run() {
    viewModel.repository.refresh()
  }
}
