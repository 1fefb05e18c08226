package it.brivizo.domain.dalvitra_result_for_extraction.dalvitra_repository;

import common.ListResponse;

import it.brivizo.domain.models.UserCombination;

import java.util.List;

import org.joda.time.LocalDate;

/**
 * The user's saved dalvitra.
 */
public interface CombinationRepository {
    /** The saved dalvitra active on the day. */
    ListResponse getActiveIn(LocalDate date);

    ListResponse getAll();

    void add(UserCombination userDalvitra);

    /** Adds the ones not saved yet. */
    void addAll(List userDalvitra);

    void delete(UserCombination userDalvitra);

    void clear();

    void update(UserCombination original, UserCombination edited);
}
