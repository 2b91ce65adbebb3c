/*
 * Declares a repository contract for the maintenance feature with no members;
 * MaintainRepositoryImpl implements it.
 */
package com.ralvano.dashboard.featurestd.maintain

interface MaintainRepository {
}
