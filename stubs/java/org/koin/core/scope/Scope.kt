// Stand-in for Koin 1.0 (org.koin.core.scope), written from the app's call sites.
package org.koin.core.scope

/** Only named as a type by the app (always passed as null); resolution here ignores scopes. */
class Scope
