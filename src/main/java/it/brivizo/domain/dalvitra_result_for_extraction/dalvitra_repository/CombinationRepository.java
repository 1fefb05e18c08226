package it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository;

import common.ListResponse;

import it.brivizo.domain.models.UserCombination;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * The user's saved combinations.
 */
public interface CombinationRepository {
    /** The saved combinations active on the day. */
    ListResponse getActiveIn(LocalDate date);

    /**
     * Unlike getActiveIn no day is given, so start and end dates do not narrow the result.
     */
    ListResponse getAll();

    void add(UserCombination userCombination);

    /** Adds the ones not saved yet. */
    void addAll(List userCombinations);

    void delete(UserCombination userCombination);

    void clear();

    /**
     * Takes both versions: the one stored now and the one to store in its place.
     */
    void update(UserCombination original, UserCombination edited);
}
