// Stands in for Compose's density as a draw scope holds it; hands on to S0.Density.
package S0

interface DensityProvider
