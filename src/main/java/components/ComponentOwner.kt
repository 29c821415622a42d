package components

/**
 * What owns a ComponentLocator.
 */
interface ComponentOwner
