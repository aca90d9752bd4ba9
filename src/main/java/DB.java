import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * One of the app's record stores, opened by name and created when missing.
 */
public class DB {

    private String name;
    private RecordStore store;

    /**
     * The midlet argument is not kept.
     */
    public DB(ReVoDa midlet, String name) {
        this.name = name;
        // Creates the store when it is missing. A failure becomes an unchecked exception that
        // carries only the message text.
        try {
            store = RecordStore.openRecordStore(name, true);
        } catch (RecordStoreException e) {
            throw new RuntimeException(e.toString());
        }
    }

    /**
     * Unchecked like the constructor, so callers need no try block.
     */
    public int count() {
        try {
            return store.getNumRecords();
        } catch (RecordStoreException e) {
            throw new RuntimeException(e.toString());
        }
    }

    public RecordEnumeration enumerate() throws RecordStoreException {
        // No filter, no comparator and no tracking. The order is whatever the store gives, and
        // later adds or deletes are not reflected.
        return store.enumerateRecords(null, null, false);
    }

    public void add(byte[] data) throws RecordStoreException {
        store.addRecord(data, 0, data.length);
    }

    public byte[] getRecord(int recordId) throws RecordStoreException {
        return store.getRecord(recordId);
    }

    /**
     * Deletes the record at this position of enumerate()'s order, the order in which the lists
     * of the app are filled.
     */
    public void deleteRecord(int index) throws RecordStoreException {
        // Steps index + 1 times, so index 0 deletes the first record enumerated. An index past the
        // end makes nextRecordId throw.
        RecordEnumeration records = enumerate();
        int recordId = 0;
        for (int i = 0; i <= index; i++) {
            recordId = records.nextRecordId();
        }
        // Released before the delete, since a non-tracking enumeration would not follow the
        // change.
        records.destroy();
        store.deleteRecord(recordId);
    }

    /**
     * Empties the store by deleting it and opening it anew, so that the next record added is
     * record id 1 again.
     */
    public void deleteRecordData() throws RecordStoreException {
        // Closed first, because deleteRecordStore refuses a store that is still open.
        store.closeRecordStore();
        RecordStore.deleteRecordStore(name);
        store = RecordStore.openRecordStore(name, true);
    }

    public void close() throws RecordStoreException {
        store.closeRecordStore();
    }
}
