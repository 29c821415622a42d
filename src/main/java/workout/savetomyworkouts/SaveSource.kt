package workout.savetomyworkouts

/**
 * Interface to store the id source.
 */
internal sealed interface SaveSource {
    /**
     * Marks the id as a workout id rather than a program id.
     */
    class WorkoutSource(val value: String) : SaveSource

    class ProgramSource(val value: String) : SaveSource
}
