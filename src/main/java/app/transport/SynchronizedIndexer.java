package app.transport;

import java.util.concurrent.locks.Lock;

/**
 * Counter that looks up the index of each key in a shared {@link CommandRegistry} and counts it.
 */
public final class SynchronizedIndexer extends AbstractCounter {
    public final CommandRegistry commandRegistry;

    public SynchronizedIndexer(
        final CommandRegistry commandRegistry, 
        final String collectionName
    ) {
        
        super(
            commandRegistry,
            collectionName);
        this.commandRegistry = commandRegistry;
    }
    
    public SynchronizedIndexer(
        final CommandRegistry commandRegistry, 
        final SynchronizedIndexer source)
    {
        super(commandRegistry, source);
        this.commandRegistry = commandRegistry;
    }

    /**
     * Gets the index of a key in the registry and counts it.
     * If this is a new key, then it is added to the registry's indices.
     * @param resourceLocatorKey The {@link ByteKey} whose index is counted.
     */
    public final void indexOf(ByteKey resourceLocatorKey) {
        
        boolean updateRequired = true;
        
        final Lock readLock = commandRegistry.lock.readLock();
        readLock.lock();
        try {
            
            final Integer currentValueIndex;
            if (resourceLocatorKey == CommandRegistry.SENTINEL_KEY) {
                
                currentValueIndex = commandRegistry.defaultKeyIndex;
            } else {
                
                currentValueIndex = (Integer) commandRegistry.indices.get(resourceLocatorKey);
            }
            updateRequired = currentValueIndex == null;
            
            if (!updateRequired) {
                
                incrementBucket(currentValueIndex);
            }
        } finally {
            readLock.unlock();
        }
        
        // Fast path above only reads; new keys are added under the write lock
        
        if (updateRequired) {
            
            Lock heldLock = commandRegistry.lock.writeLock();
            heldLock.lock();
            try {
                
                final Integer currentValueIndex;
                if (resourceLocatorKey == CommandRegistry.SENTINEL_KEY) {
                    
                    // The sentinel key takes the index of the registry's default key
                    final ByteKey defaultKey = commandRegistry.defaultKey;
                    Integer defaultKeyIndex = (Integer) commandRegistry.indices.get(defaultKey);
                    if (defaultKeyIndex == null) {
                        
                        defaultKeyIndex = commandRegistry.indices.size();
                        commandRegistry.indices.put(defaultKey, defaultKeyIndex);
                    }
                    commandRegistry.defaultKeyIndex = defaultKeyIndex;
                    
                    currentValueIndex = commandRegistry.defaultKeyIndex;
                } else {
                    
                    // Create the index if it does not exist
                    final Integer previousEntry = (Integer) commandRegistry.indices.get(resourceLocatorKey);
                    if (previousEntry != null) {
                        
                        currentValueIndex = previousEntry;
                    } else {
                        
                        currentValueIndex = commandRegistry.indices.size();
                        commandRegistry.indices.put(resourceLocatorKey, currentValueIndex);
                    }
                }
                
                // Downgrade the write lock to a read lock before counting
                commandRegistry.lock.readLock().lock();
                heldLock.unlock();
                heldLock = commandRegistry.lock.readLock();
                
                incrementBucket(currentValueIndex);
            } finally {
                heldLock.unlock();
            }
        }

        commandRegistry.getClass();
    }
}
