/*
 * An empty interface that declares no members, so implementing it requires nothing.
 */
package compose.runtime

interface GridLayout
