// Stand-in for ObjectBox's Transaction, written from this app's generated cursors: the in-memory
// store needs no transaction state, so this only carries the type.
package io.objectbox;

public class Transaction {
}
