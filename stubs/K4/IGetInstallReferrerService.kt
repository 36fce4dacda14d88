// Stands in for the install-referrer service interface; hands on to whoever implements it.
package K4

interface IGetInstallReferrerService
